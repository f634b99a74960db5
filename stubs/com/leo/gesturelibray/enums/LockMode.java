package com.leo.gesturelibray.enums;

/** Small working replacement of the gesture lock's modes: what a drawn pattern is checked for. */
public enum LockMode {
    /** Draw a new pattern twice. */
    SETTING_PASSWORD,
    /** Draw the old pattern, then a new one twice. */
    EDIT_PASSWORD,
    /** Draw the old pattern. */
    VERIFY_PASSWORD,
    /** Draw the old pattern to clear it. */
    CLEAR_PASSWORD
}
