/*
 * Pairs a password string with its phrase details; both are fixed at construction.
 */
package unnamed;

public final class PasswordEntry {
    public final String password;
    public final PhraseDetails phraseDetails;

    public PasswordEntry(String password, PhraseDetails phraseDetails) {
        this.password = password;
        this.phraseDetails = phraseDetails;
    }
}
