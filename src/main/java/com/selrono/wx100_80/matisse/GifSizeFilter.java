/*
 * Matisse asks this filter about a picked item. filter returns null to accept it, or an
 * IncapableCause whose error_gif text names the limits.
 */
package com.selrono.wx100_80.matisse;

import android.content.Context;

import com.selrono.wx100_80.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.EnumSet;
import java.util.Set;

/**
 * Refuses a GIF narrower or lower than the minimum, or larger than the maximum size in bytes.
 * Other images pass.
 */
public class GifSizeFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // needFiltering compares the item's type with constraintTypes, so a PNG returns null here
        // whatever its size.
        if (!needFiltering(context, item)) {
            return null;
        }
        // Bounds are inclusive: a 320 by 320 GIF passes a 320 minimum, and a size equal to
        // mMaxSize passes.
        if (item.width < mMinWidth || item.height < mMinHeight || item.size > mMaxSize) {
            // The size shown is mMaxSize divided by K twice in integer steps, so a limit of 5 * K
            // * K prints 5.
            return new IncapableCause(context.getString(R.string.error_gif, mMinWidth, mMinHeight, mMaxSize / K / K));
        }
        return null;
    }
}
