// Stand-in for GraphView (de.blox:graphview, once on JCenter, not served here): the spacing of a tree layout, in pixels.
package de.blox.graphview.tree;

public class BuchheimWalkerConfiguration {
    public static final int ORIENTATION_TOP_BOTTOM = 1;

    private final int siblingSeparation;
    private final int levelSeparation;
    private final int subtreeSeparation;
    private final int orientation;

    BuchheimWalkerConfiguration(int siblingSeparation, int levelSeparation, int subtreeSeparation, int orientation) {
        this.siblingSeparation = siblingSeparation;
        this.levelSeparation = levelSeparation;
        this.subtreeSeparation = subtreeSeparation;
        this.orientation = orientation;
    }

    public int getSiblingSeparation() {
        return siblingSeparation;
    }

    public int getLevelSeparation() {
        return levelSeparation;
    }

    public int getSubtreeSeparation() {
        return subtreeSeparation;
    }

    public int getOrientation() {
        return orientation;
    }

    public static class Builder {
        private int siblingSeparation = 100;
        private int levelSeparation = 100;
        private int subtreeSeparation = 100;
        private int orientation = ORIENTATION_TOP_BOTTOM;

        public Builder setSiblingSeparation(int separation) {
            siblingSeparation = separation;
            return this;
        }

        public Builder setLevelSeparation(int separation) {
            levelSeparation = separation;
            return this;
        }

        public Builder setSubtreeSeparation(int separation) {
            subtreeSeparation = separation;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public BuchheimWalkerConfiguration build() {
            return new BuchheimWalkerConfiguration(siblingSeparation, levelSeparation, subtreeSeparation, orientation);
        }
    }
}
