// Stand-in for StickyHeaders' StickyHeader (com.brandongogetap:stickyheaders, not served by any
// registry).
package com.brandongogetap.stickyheaders.exposed;

/**
 * Marks an adapter item as a section header that {@link
 * com.brandongogetap.stickyheaders.StickyLayoutManager} keeps at the top while its section shows.
 */
public interface StickyHeader {
}
