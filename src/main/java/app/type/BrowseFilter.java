/*
 * Gathers seven optional browse filters (four string lists, a list of ContentType, an Integer
 * rating and a PaidContentFilter) and writes each one whose wrapper b flag is true through the
 * marshaller returned by a(). Each wrapper starts as b_2.a() in the builder. build passes the
 * wrappers to the constructor in the constructor's own order, which differs from the order the
 * fields are declared in. The marshaller writes scalars directly and hands each list to writer.c
 * as a small inner writer that walks the list at write time. equals and hashCode compare and mix
 * all seven wrappers in one fixed order.
 */
package app.type;

import java.util.List;

public final class BrowseFilter implements d.d.a.h.e_2 {
    private final d.d.a.h.b_2<List<String>> audioLanguages;
    private final d.d.a.h.b_2<List<ContentType>> contentTypes;
    private final d.d.a.h.b_2<List<String>> contentProviders;
    private final d.d.a.h.b_2<List<String>> genreIds;
    private final d.d.a.h.b_2<Integer> minimumRating;
    private final d.d.a.h.b_2<PaidContentFilter> paidContent;
    private final d.d.a.h.b_2<List<String>> subtitleLanguages;
    private volatile transient boolean hashComputed;
    private volatile transient int hashCode;

    public static final class Builder {
        private d.d.a.h.b_2<List<String>> audioLanguages = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<List<ContentType>> contentTypes = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<List<String>> contentProviders = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<List<String>> genreIds = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<Integer> minimumRating = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<PaidContentFilter> paidContent = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<List<String>> subtitleLanguages = d.d.a.h.b_2.a();

        Builder() {
        }

        public BrowseFilter build() {
            return new BrowseFilter(this.audioLanguages, this.subtitleLanguages, this.minimumRating, this.genreIds, this.contentTypes, this.contentProviders, this.paidContent);
        }
    }

    // Writes only the filters that were set; a set but null list is written as null.
    private class Marshaller implements d.d.a.h.c_2 {

        /**
         * Enum elements are written by rawValue(); a null element is passed to itemWriter.a as
         * null rather than skipped.
         */
        private class ContentTypesWriter implements d.d.a.h.d_2.b_2 {
            ContentTypesWriter() {
            }

            @Override
            public void a(d.d.a.h.d_2.a_2 itemWriter) {
                // The list is read through the enclosing instance when this writer runs, not when
                // the writer object was created.
                for (ContentType contentType : BrowseFilter.this.contentTypes.a) {
                    String rawValue = null;
                    if (contentType != null) {
                        rawValue = contentType.rawValue();
                    }
                    itemWriter.a(rawValue);
                }
            }
        }

        /**
         * One itemWriter.a call per element, in list order, with null entries passed through
         * unchanged.
         */
        private class ContentProvidersWriter implements d.d.a.h.d_2.b_2 {
            ContentProvidersWriter() {
            }

            @Override
            public void a(d.d.a.h.d_2.a_2 itemWriter) {
                for (String contentProvider : BrowseFilter.this.contentProviders.a) {
                    itemWriter.a(contentProvider);
                }
            }
        }

        /**
         * Same per-element pattern as the provider list: each language string goes to itemWriter.a
         * as is.
         */
        private class AudioLanguagesWriter implements d.d.a.h.d_2.b_2 {
            AudioLanguagesWriter() {
            }

            @Override
            public void a(d.d.a.h.d_2.a_2 itemWriter) {
                for (String language : BrowseFilter.this.audioLanguages.a) {
                    itemWriter.a(language);
                }
            }
        }

        /**
         * Subtitle languages are written exactly like audio languages, one itemWriter.a call per
         * entry.
         */
        private class SubtitleLanguagesWriter implements d.d.a.h.d_2.b_2 {
            SubtitleLanguagesWriter() {
            }

            @Override
            public void a(d.d.a.h.d_2.a_2 itemWriter) {
                for (String language : BrowseFilter.this.subtitleLanguages.a) {
                    itemWriter.a(language);
                }
            }
        }

        /**
         * Unlike the other lists, genre ids go through itemWriter.d tagged with ScalarType.ID.
         */
        private class GenreIdsWriter implements d.d.a.h.d_2.b_2 {
            GenreIdsWriter() {
            }

            @Override
            public void a(d.d.a.h.d_2.a_2 itemWriter) {
                for (String genreId : BrowseFilter.this.genreIds.a) {
                    itemWriter.d(ScalarType.ID, genreId);
                }
            }
        }

        Marshaller() {
        }

        @Override
        public void a(d.d.a.h.d_2 writer) {
            GenreIdsWriter genreIdsWriter;
            SubtitleLanguagesWriter subtitleLanguagesWriter;
            if (BrowseFilter.this.audioLanguages.b) {
                writer.c("audioLanguages", BrowseFilter.this.audioLanguages.a != null ? new AudioLanguagesWriter() : null);
            }
            if (BrowseFilter.this.subtitleLanguages.b) {
                String subtitleLanguagesKey = "subtitleLanguages";
                if (BrowseFilter.this.subtitleLanguages.a != null) {
                    subtitleLanguagesWriter = new SubtitleLanguagesWriter();
                } else {
                    subtitleLanguagesWriter = null;
                }
                writer.c(subtitleLanguagesKey, subtitleLanguagesWriter);
            }
            // The Integer held by the wrapper is passed straight to writer.a, with no null check
            // here.
            if (BrowseFilter.this.minimumRating.b) {
                writer.a("minimumRating", BrowseFilter.this.minimumRating.a);
            }
            if (BrowseFilter.this.genreIds.b) {
                String genreIdsKey = "genreIds";
                if (BrowseFilter.this.genreIds.a != null) {
                    genreIdsWriter = new GenreIdsWriter();
                } else {
                    genreIdsWriter = null;
                }
                writer.c(genreIdsKey, genreIdsWriter);
            }
            if (BrowseFilter.this.contentTypes.b) {
                writer.c("contentTypes", BrowseFilter.this.contentTypes.a != null ? new ContentTypesWriter() : null);
            }
            if (BrowseFilter.this.contentProviders.b) {
                writer.c("contentProviders", BrowseFilter.this.contentProviders.a != null ? new ContentProvidersWriter() : null);
            }
            // The enum is reduced to its rawValue string, and a null enum becomes a null string
            // instead of being dereferenced.
            if (BrowseFilter.this.paidContent.b) {
                String paidContentKey = "paidContent";
                Object paidContentValue = BrowseFilter.this.paidContent.a;
                String rawValue;
                if (paidContentValue == null) {
                    rawValue = null;
                } else {
                    rawValue = ((PaidContentFilter) paidContentValue).rawValue();
                }
                writer.f(paidContentKey, rawValue);
            }
        }
    }

    /**
     * The parameter order is audio, subtitle, rating, genres, types, providers, paid. build must
     * keep this order: several parameters share the type b_2<List<String>>, so a swap would still
     * compile and move lists between keys.
     */
    BrowseFilter(d.d.a.h.b_2<List<String>> audioLanguages, d.d.a.h.b_2<List<String>> subtitleLanguages, d.d.a.h.b_2<Integer> minimumRating, d.d.a.h.b_2<List<String>> genreIds, d.d.a.h.b_2<List<ContentType>> contentTypes, d.d.a.h.b_2<List<String>> contentProviders, d.d.a.h.b_2<PaidContentFilter> paidContent) {
        this.audioLanguages = audioLanguages;
        this.subtitleLanguages = subtitleLanguages;
        this.minimumRating = minimumRating;
        this.genreIds = genreIds;
        this.contentTypes = contentTypes;
        this.contentProviders = contentProviders;
        this.paidContent = paidContent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public d.d.a.h.c_2 a() {
        return new Marshaller();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BrowseFilter)) {
            return false;
        }
        BrowseFilter browseFilter = (BrowseFilter) obj;
        // Short-circuits on the first wrapper that differs, checking in the same order the
        // marshaller writes.
        return this.audioLanguages.equals(browseFilter.audioLanguages) && this.subtitleLanguages.equals(browseFilter.subtitleLanguages) && this.minimumRating.equals(browseFilter.minimumRating) && this.genreIds.equals(browseFilter.genreIds) && this.contentTypes.equals(browseFilter.contentTypes) && this.contentProviders.equals(browseFilter.contentProviders) && this.paidContent.equals(browseFilter.paidContent);
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // Starts from audioLanguages.hashCode() ^ 1000003, then for each further wrapper
            // multiplies the running value by 1000003 and XORs in that wrapper's hash. int
            // overflow simply wraps.
            this.hashCode = ((((((((((((this.audioLanguages.hashCode() ^ 1000003) * 1000003) ^ this.subtitleLanguages.hashCode()) * 1000003) ^ this.minimumRating.hashCode()) * 1000003) ^ this.genreIds.hashCode()) * 1000003) ^ this.contentTypes.hashCode()) * 1000003) ^ this.contentProviders.hashCode()) * 1000003) ^ this.paidContent.hashCode();
            this.hashComputed = true;
        }
        return this.hashCode;
    }
}
