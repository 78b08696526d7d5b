/*
 * Holds one more-apps name for AppListAdapter; there is no setter.
 */
package rudra.apps.rainphotoframe.gettersetter;

public class AppDataList
{
    private String app_name;

    public AppDataList(String app_name)
    {
        this.app_name = app_name;
    }
    public String getApp_name()
    {
        return app_name;
    }
}
