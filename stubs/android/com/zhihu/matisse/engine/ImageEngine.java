// Stand-in for Matisse's ImageEngine: a marker, since the system picker loads its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine { }
