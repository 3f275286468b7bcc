package unnamed;

public final class InsetsTracker implements InsetsProvider {
    public final int index;
    public final ParcelableMutableState insetsState;
    public final String name;
    public final ParcelableMutableState visibleState;

    public InsetsTracker(String str, int i) {
        this.index = i;
        this.name = str;
        this.insetsState = ComposeStateKt.mutableStateOf(Insets.EMPTY);
        this.visibleState = ComposeStateKt.mutableStateOf(Boolean.TRUE);
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    /**
     * Identity is the index alone; the name and current insets are ignored, matching hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof InsetsTracker) && this.index == ((InsetsTracker) o).index);
    }

    @Override
    public final int getBottom(DensityHolder density) {
        // Returns the stored insets as they are; density is not applied.
        return getInsets().bottom;
    }

    @Override
    public final int getTop(DensityHolder density) {
        return getInsets().top;
    }

    @Override
    public final int getRight(DensityHolder density, ParagraphLayout paragraphLayout) {
        return getInsets().right;
    }

    @Override
    public final int getLeft(DensityHolder density, ParagraphLayout paragraphLayout) {
        return getInsets().left;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(", ");
        return ColorFormat.format(sb, getInsets().bottom, ')');
    }

    /**
     * The index doubles as the type bitmask. A mask of 0 always updates, otherwise only a mask
     * sharing a bit with the index does.
     */
    public final void update(WindowState windowState, int mask) {
        int type = this.index;
        if (mask != 0 && (mask & type) == 0) {
            return;
        }
        this.insetsState.setValue(windowState.source.get(type));
        setVisible(windowState.source.isVisible(type));
    }
}
