// Stand-in for Matisse's Item: the picked image's path, mime type, byte size and pixel size.
package com.zhihu.matisse.internal.entity;

public class Item {

    public final String path;
    public final String mimeType;
    public final long size;
    public final int width;
    public final int height;

    public Item(String path, String mimeType, long size, int width, int height) {
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
    }
}
