/*
 * Start and end points with a reverse flag; size is the smaller of the x and y spans.
 */
package unnamed;

public final class Snake {
    public int startX, startY, endX, endY;
    public boolean reverse;

    public int size() {
        return Math.min(endX - startX, endY - startY);
    }
}
