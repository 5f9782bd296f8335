// Stand-in for GraphView (de.blox:graphview, once on JCenter, not served here): a graph node holding the
// caller's payload, and the place the layout gave it.
package de.blox.graphview;

public class Node {
    private final Object data;
    float x;
    float y;
    int width;
    int height;

    public Node(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
