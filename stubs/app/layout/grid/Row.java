// Stand-in for the office engine's sheet row (app.layout.grid.Row): its height in pixels and
// whether it is hidden.
package app.layout.grid;

public class Row {
    public int height;
    private boolean hidden;

    public Row(int height, boolean hidden) {
        this.height = height;
        this.hidden = hidden;
    }

    public boolean getHidden() {
        return hidden;
    }
}
