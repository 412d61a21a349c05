/*
 * Identifies one item in one profile by a profile id, an item id and an ItemKind, all three
 * required. Before constructing, build passes each to g_2.c with a "== null" message, in the order
 * profileId, itemId, itemKind. The marshaller writes the two ids tagged as ScalarType.ID and the
 * kind as its rawValue string.
 */
package app.type;

public final class ProfileItemKey implements d.d.a.h.e_2 {
    private final String itemId;
    private final ItemKind itemKind;
    private final String profileId;
    private volatile transient boolean hashComputed;
    private volatile transient int hashCode;

    public static final class Builder {
        private String itemId;
        private ItemKind itemKind;
        private String profileId;

        Builder() {
        }

        public ProfileItemKey build() {
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            d.d.a.h.r.g_2.c(this.itemId, "itemId == null");
            d.d.a.h.r.g_2.c(this.itemKind, "itemKind == null");
            return new ProfileItemKey(this.profileId, this.itemId, this.itemKind);
        }

        public Builder setItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder setItemKind(ItemKind itemKind) {
            this.itemKind = itemKind;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }
    }

    private class Marshaller implements d.d.a.h.c_2 {
        Marshaller() {
        }

        @Override
        public void a(d.d.a.h.d_2 writer) {
            ScalarType idType = ScalarType.ID;
            writer.b("profileId", idType, ProfileItemKey.this.profileId);
            writer.b("itemId", idType, ProfileItemKey.this.itemId);
            // There is no null check here; build passed itemKind to g_2.c with an "itemKind ==
            // null" message. A $UNKNOWN kind is written as the string "$UNKNOWN".
            writer.f("itemKind", ProfileItemKey.this.itemKind.rawValue());
        }
    }

    ProfileItemKey(String profileId, String itemId, ItemKind itemKind) {
        this.profileId = profileId;
        this.itemId = itemId;
        this.itemKind = itemKind;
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
        if (!(obj instanceof ProfileItemKey)) {
            return false;
        }
        ProfileItemKey profileItemKey = (ProfileItemKey) obj;
        // For enum constants, equals is identity comparison.
        return this.profileId.equals(profileItemKey.profileId) && this.itemId.equals(profileItemKey.itemId) && this.itemKind.equals(profileItemKey.itemKind);
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // itemKind contributes Enum.hashCode(), which is identity-based. This hash is
            // therefore fixed within one JVM run but can differ between runs.
            this.hashCode = ((((this.profileId.hashCode() ^ 1000003) * 1000003) ^ this.itemId.hashCode()) * 1000003) ^ this.itemKind.hashCode();
            this.hashComputed = true;
        }
        return this.hashCode;
    }
}
