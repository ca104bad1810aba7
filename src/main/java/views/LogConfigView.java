/*
 * Two screen updates that StatusReceiver triggers from status broadcasts.
 */
package views;

public interface LogConfigView {
    /** Shows that the logs were saved. */
    void showMessage();

    /** Checks the Disable option. */
    void selectDisableOption();
}
