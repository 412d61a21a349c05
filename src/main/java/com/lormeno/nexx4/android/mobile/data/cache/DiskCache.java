package com.lormeno.nexx4.android.mobile.data.cache;

import java.io.File;

/**
 * Interface for a disk cache of files.
 */
public interface DiskCache {

    /**
     * Return a file inside the cache directory.
     * @param filename the name of the file
     * @return an instance of File
     */
    File getFile(String filename);

    /**
     * Check if a file exists inside the cache directory.
     * @param filename the name of the file
     * @return a boolean to indicate if the file exists
     */
    boolean exists(String filename);
}
