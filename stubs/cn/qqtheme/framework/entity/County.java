/* Stand-in for AndroidPicker's County (cn.qqtheme.framework.entity, not served by any registry here):
   one picked area of an address pick, named by its area name. */
package cn.qqtheme.framework.entity;

public class County {

    private final String areaName;

    public County(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
