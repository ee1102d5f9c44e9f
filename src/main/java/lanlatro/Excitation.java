/*
 * Carries one incentive both as a Gson-mapped JSON object and as a stored row, with plain getters
 * and setters over nullable fields. The two key fields swap JSON names: id reads and writes
 * "excitation_id", excitationId reads and writes "id". Every field is a String or Long, so an
 * instance can go through Java serialization whole.
 */
package lanlatro;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 激励: an incentive as the server lists it and as EXCITATION stores it. As in InstantMarket,
 * the JSON "id" is the server id (excitationId) and id is the local key.
 */
public class Excitation implements Serializable {

    /**
     * A Long, so it may be null, as after the no-argument constructor.
     */
    @SerializedName("excitation_id")
    private Long id;
    private String enableFlag;
    /**
     * The server id is kept as a String, unlike the Long local id, so the two cannot be compared
     * or swapped directly.
     */
    @SerializedName("id")
    private String excitationId;
    private String productSerialNumber;
    private String storeId;
    private String ownerId;
    /**
     * The numeric fields are boxed Longs: a value missing from the JSON leaves null rather than 0.
     */
    private Long singleDay;
    private Long singleMoney;
    private Long singleAwardMoney;
    private Long rankingRank;
    private Long rankingMoney;
    private Long groupMoney;
    private Long groupAwardMoney;
    private Long createTime;
    private String stimulateType;
    private String stimulateStatus;
    private String singleRemark;
    private String rankingRemark;
    private String groupRemark;

    /**
     * Leaves every field null for later filling.
     */
    public Excitation() {
    }

    /**
     * Sets only the local id; all other fields stay null.
     */
    public Excitation(Long id) {
        this.id = id;
    }

    /**
     * Takes all 19 fields in declaration order, id first; many neighbouring parameters share a
     * type, so swapped arguments still compile.
     */
    public Excitation(Long id, String enableFlag, String excitationId, String productSerialNumber, String storeId, String ownerId, Long singleDay, Long singleMoney, Long singleAwardMoney, Long rankingRank, Long rankingMoney, Long groupMoney, Long groupAwardMoney, Long createTime, String stimulateType, String stimulateStatus, String singleRemark, String rankingRemark, String groupRemark) {
        this.id = id;
        this.enableFlag = enableFlag;
        this.excitationId = excitationId;
        this.productSerialNumber = productSerialNumber;
        this.storeId = storeId;
        this.ownerId = ownerId;
        this.singleDay = singleDay;
        this.singleMoney = singleMoney;
        this.singleAwardMoney = singleAwardMoney;
        this.rankingRank = rankingRank;
        this.rankingMoney = rankingMoney;
        this.groupMoney = groupMoney;
        this.groupAwardMoney = groupAwardMoney;
        this.createTime = createTime;
        this.stimulateType = stimulateType;
        this.stimulateStatus = stimulateStatus;
        this.singleRemark = singleRemark;
        this.rankingRemark = rankingRemark;
        this.groupRemark = groupRemark;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changes only the local key; excitationId is left as it is.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getExcitationId() {
        return excitationId;
    }

    /**
     * Gson writes this value back under the JSON name "id".
     */
    public void setExcitationId(String excitationId) {
        this.excitationId = excitationId;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public Long getSingleDay() {
        return singleDay;
    }

    public void setSingleDay(Long singleDay) {
        this.singleDay = singleDay;
    }

    /**
     * Unboxing the result, as in long m = getSingleMoney(), throws NullPointerException when the
     * field is null.
     */
    public Long getSingleMoney() {
        return singleMoney;
    }

    public void setSingleMoney(Long singleMoney) {
        this.singleMoney = singleMoney;
    }

    public Long getSingleAwardMoney() {
        return singleAwardMoney;
    }

    public void setSingleAwardMoney(Long singleAwardMoney) {
        this.singleAwardMoney = singleAwardMoney;
    }

    public Long getRankingRank() {
        return rankingRank;
    }

    public void setRankingRank(Long rankingRank) {
        this.rankingRank = rankingRank;
    }

    public Long getRankingMoney() {
        return rankingMoney;
    }

    public void setRankingMoney(Long rankingMoney) {
        this.rankingMoney = rankingMoney;
    }

    public Long getGroupMoney() {
        return groupMoney;
    }

    public void setGroupMoney(Long groupMoney) {
        this.groupMoney = groupMoney;
    }

    public Long getGroupAwardMoney() {
        return groupAwardMoney;
    }

    public void setGroupAwardMoney(Long groupAwardMoney) {
        this.groupAwardMoney = groupAwardMoney;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getStimulateType() {
        return stimulateType;
    }

    public void setStimulateType(String stimulateType) {
        this.stimulateType = stimulateType;
    }

    public String getStimulateStatus() {
        return stimulateStatus;
    }

    public void setStimulateStatus(String stimulateStatus) {
        this.stimulateStatus = stimulateStatus;
    }

    public String getSingleRemark() {
        return singleRemark;
    }

    public void setSingleRemark(String singleRemark) {
        this.singleRemark = singleRemark;
    }

    public String getRankingRemark() {
        return rankingRemark;
    }

    public void setRankingRemark(String rankingRemark) {
        this.rankingRemark = rankingRemark;
    }

    public String getGroupRemark() {
        return groupRemark;
    }

    /**
     * Like every setter here, stores the value as given with no check, so null is accepted.
     */
    public void setGroupRemark(String groupRemark) {
        this.groupRemark = groupRemark;
    }
}
