// Stand-in for Matisse's SelectionSpec: the mime types and filters of the latest forResult, read by MatisseActivity.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {

    public static Set<MimeType> mimeTypes = MimeType.ofImage();
    public static List<Filter> filters = new ArrayList<Filter>();

    private SelectionSpec() {
    }
}
