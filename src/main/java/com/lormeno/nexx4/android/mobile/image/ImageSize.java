/*
 * Immutable width and height pair with value equality, so two instances with the same dimensions
 * are equal and hash alike. ResourceImageSizeProvider also uses it to carry a column and row count
 * rather than pixels.
 */
package com.lormeno.nexx4.android.mobile.image;

public class ImageSize {

    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to an ImageSize.
        if (o == null || ImageSize.class != o.getClass()) {
            return false;
        }

        ImageSize imageSize = (ImageSize) o;

        if (width != imageSize.width) {
            return false;
        }
        return height == imageSize.height;
    }

    @Override
    public int hashCode() {
        // Combines the two sides in order, e.g. width 3 and height 4 give 31 * 3 + 4 = 97, so
        // swapped sides usually hash differently.
        int result = width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        return "ImageSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
