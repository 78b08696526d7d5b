/*
 * Holds the file path of one saved creation PNG for MyCreationAdapter.
 */
package rudra.apps.rainphotoframe.gettersetter;

public class MyCreationImageList
{
    private String path;

    public MyCreationImageList(String path)
    {
        this.path = path;
    }
    public String getPath()
    {
        return path;
    }
}
