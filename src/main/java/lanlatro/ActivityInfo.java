package lanlatro;

/**
 * 营销活动: one campaign of the store with its poster and QR code.
 */
public class ActivityInfo {
    private String activeName;
    private String infoPicPath;
    private String qrcode;

    public String getActiveName() {
        return activeName;
    }

    public String getInfoPicPath() {
        return infoPicPath;
    }

    public String getQrcode() {
        return qrcode;
    }
}
