/*
 * Immutable colour and thickness, made only through Builder because the constructor is private;
 * DividerItemDecoration reads both for its offsets and its drawing.
 */
package com.solvemex.oaodza.third.divider;

/**
 * One divider line: its colour and its thickness in pixels.
 */
public class Divider {

    private final int color;
    private final int size;

    private Divider(int color, int size) {
        this.color = color;
        this.size = size;
    }

    public int getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    public static class Builder {
        private int color;
        /**
         * Thickness defaults to one pixel; colour defaults to 0, which as an ARGB int is fully
         * transparent.
         */
        private int size = 1;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Divider build() {
            return new Divider(color, size);
        }
    }
}
