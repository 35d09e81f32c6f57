// Stand-in for Matisse's GlideEngine: no thumbnails are loaded here, so it has no members.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
