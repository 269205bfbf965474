package ai.amani.base.util;

public interface UIHandler {

    /**
     * SHOW PROGRESS BAR
     */
    void showLoader();

    /**
     * HIDE PROGRESS BAR
     */
    void hideLoader();

    /**
     * HIDE KEYBOARD
     */
    void hideKeyBoard();

    /**
     * SHOW TOAST MESSAGE
     *
     * @param message - message to show
     */
    void showToast(final String message);

    /**
     * SHOW TOAST MESSAGE BY MESSAGE RESOURCE ID
     *
     * @param messageId - message resource id to show
     */
    void showToastWithId(final int messageId);

    /**
     * SHOW ERROR VIEWS
     */
    void showError();

    /**
     * HIDE ERROR VIEWS
     */
    void hideError();
}
