package com.selrono.wx100_80.update

import java.io.File

class DeleteDir {
    /** Deletes the folder with all that it holds; false if something stayed. */
    fun deleteDirectory(path: String): Boolean = File(path).deleteRecursively()
}
