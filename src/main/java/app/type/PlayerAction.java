/*
 * Lists player actions with their wire strings; safeValueOf maps any unmatched string, null
 * included, to $UNKNOWN.
 */
package app.type;

public enum PlayerAction {
    TO_LIVE("TO_LIVE"),
    PAUSE("PAUSE"),
    NEXT_EVENT("NEXT_EVENT"),
    PLAY("PLAY"),
    $UNKNOWN("$UNKNOWN");
    
    private final String rawValue;

    private PlayerAction(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * equals is called on the constant's rawValue, so a null argument simply fails every
     * comparison: null gives $UNKNOWN, while "TO_LIVE" gives TO_LIVE.
     */
    public static PlayerAction safeValueOf(String value) {
        for (PlayerAction playerAction : values()) {
            if (playerAction.rawValue.equals(value)) {
                return playerAction;
            }
        }
        return $UNKNOWN;
    }

    public String rawValue() {
        return this.rawValue;
    }
}
