package util;

/**
 * Builds the message for a layout root whose tag is not the one its binding expects.
 */
public final class TagMessages {
    private TagMessages() {
    }

    public static String withPrefix(Object tag, String prefix) {
        return prefix + tag;
    }
}
