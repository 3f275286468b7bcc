/*
 * RelativeLayout list item that holds edit-state fields: show and hide animator sets, an edit flag
 * and a checked flag. Its own code only forwards constructors.
 */
package com.draberen.music.ui.widgets;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditableListViewItem extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;
    public AnimatorSet hideAnimatorSet;
    public boolean editMode;
    public AnimatorSet showAnimatorSet;
    public boolean checked;

    public EditableListViewItem(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        // Passing 6 as i2 gives null attributes and style 0. Passing 4 keeps the attributes and
        // uses style 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public EditableListViewItem(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public EditableListViewItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public EditableListViewItem(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }
}
