/*
 * Accepts file names ending with the given suffix; the match is case-sensitive, so ".png" rejects
 * "A.PNG".
 */
package com.ixlalix.wallpaper;

import java.io.File;
import java.io.FilenameFilter;

final class FileSuffixFilter implements FilenameFilter
{
    private final String suffix;
    
    FileSuffixFilter(final String suffix) {
        this.suffix = suffix;
    }
    
    @Override
    public final boolean accept(final File dir, final String name) {
        return name.endsWith(this.suffix);
    }
}
