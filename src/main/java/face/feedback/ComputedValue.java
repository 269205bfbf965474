package face.feedback;

/**
 * Keys of the values that the face server computes, in a response's data map (numbered keys, as the
 * card scan's ParamsKeyEnum and the hologram check's). Written from its callers: the tree does not hold
 * the vendor's numbering of these keys, so they are numbered after the card scan's.
 */
public enum ComputedValue {
    MATCH_SCORE(74),
    LIST_MEMBERSHIPS(75),
    MEMBERED_LIST_IDS(76),
    USER_ID(73),
    LIVENESS_SCORE(77),
    LIVENESS_PROBABILITY(78),
    LIVENESS_QUALITY(79);

    public final Integer value;

    ComputedValue(int value) {
        this.value = value;
    }
}
