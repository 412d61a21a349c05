// Stand-in for StickyHeaders' StickyHeaderHandler (com.brandongogetap:stickyheaders, not served by
// any registry).
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

/**
 * The adapter's items, read by {@link com.brandongogetap.stickyheaders.StickyLayoutManager} to
 * find the headers; item i is shown at adapter position i.
 */
public interface StickyHeaderHandler {
    /** The adapter's items; the {@link StickyHeader} ones are headers. */
    List<?> getAdapterData();
}
