/* Stand-in for AndroidPicker's City (cn.qqtheme.framework.entity, not served by any registry here):
   one picked area of an address pick, named by its area name. */
package cn.qqtheme.framework.entity;

public class City {

    private final String areaName;

    public City(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
