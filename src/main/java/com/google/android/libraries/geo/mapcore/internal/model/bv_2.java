package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.pk.f_2;

import java.util.NoSuchElementException;

/**
 * The cells of a {@link bx_2} whose boxes meet a rectangle (edges included), in ascending order,
 * found by descending from the box at {@code level} (the whole line's, {@code bx_2.d(b - 1)})
 * only into the boxes that meet it. The rectangle is read once, at construction.
 */
public final class bv_2 {
    private final bx_2 tree;
    private final int minX;
    private final int minY;
    private final int maxX;
    private final int maxY;
    private final int[] stackLevel;
    private final int[] stackIndex;
    private int top;
    private int pending = -1;

    public bv_2(bx_2 tree, f_2 rect, int level) {
        this.tree = tree;
        this.minX = rect.b.a;
        this.minY = rect.b.b;
        this.maxX = rect.c.a;
        this.maxY = rect.c.b;
        this.stackLevel = new int[2 * (level + 1)];
        this.stackIndex = new int[2 * (level + 1)];
        push(level, 0);
        advance();
    }

    public boolean hasNext() {
        return this.pending >= 0;
    }

    public int next() {
        if (this.pending < 0) {
            throw new NoSuchElementException();
        }
        int cell = this.pending;
        advance();
        return cell;
    }

    private void push(int level, int index) {
        this.stackLevel[this.top] = level;
        this.stackIndex[this.top] = index;
        this.top++;
    }

    private void advance() {
        this.pending = -1;
        while (this.top > 0) {
            this.top--;
            int level = this.stackLevel[this.top];
            int index = this.stackIndex[this.top];
            int[] boxes = this.tree.a[level];
            if (boxes[index * 4] > this.maxX || boxes[index * 4 + 2] < this.minX
                    || boxes[index * 4 + 1] > this.maxY || boxes[index * 4 + 3] < this.minY) {
                continue;
            }
            if (level == 0) {
                this.pending = index;
                return;
            }
            // The right child goes on the stack first, so the left one (lower cells) comes out first.
            int childCount = this.tree.a[level - 1].length / 4;
            if (2 * index + 1 < childCount) {
                push(level - 1, 2 * index + 1);
            }
            push(level - 1, 2 * index);
        }
    }
}
