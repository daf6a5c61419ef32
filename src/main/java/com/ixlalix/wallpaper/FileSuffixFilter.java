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
    public final boolean accept(final File file, final String s) {
        // A case-sensitive match on the name only, so ".PNG" files are skipped.
        return s.endsWith(this.suffix);
    }
}
