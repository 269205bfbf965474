/*
 * Checks the date fields used for an NFC document read: both dates must be six digits, and the
 * document number is only checked for null.
 */
package ai.amani.sdk.modules.nfc;

public class ValidFormat {

    public Boolean isValid(String dob, String doe, String documentNo) {
        if (dob == null || doe == null || documentNo == null) {
            return false;
        }
        return (dob.length() == 6 && doe.length() == 6 && dob.matches("[0-9]+") && doe.matches("[0-9]+"));
    }
}
