package lanlatro;

/**
 * 工作台的一个功能入口: type identifies the entry, moduleNum the group it is shown in,
 * drawable the name of its icon resource.
 */
public class HomePageModule {
    private int type;
    private Integer moduleNum;
    private String name;
    private String drawable;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getModuleNum() {
        return moduleNum;
    }

    public void setModuleNum(Integer moduleNum) {
        this.moduleNum = moduleNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDrawable() {
        return drawable;
    }

    public void setDrawable(String drawable) {
        this.drawable = drawable;
    }
}
