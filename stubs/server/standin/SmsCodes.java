// Stand-in backend for the app's REST API: the one place that reads the SDK stand-ins (SMS codes sent, one-key tokens issued).
package standin;

/** What the Mob SDK stand-ins (stubs/sdk) handed out, as the real Mob back end would know it. */
final class SmsCodes {
    private SmsCodes() {}

    /** The code the SMSSDK stand-in last sent to this number, or null if none. */
    static String codeSentTo(String phone) {
        return cn.smssdk.SMSSDK.getLastCode(phone);
    }

    /**
     * The SIM number a SecVerify stand-in token was issued for ("" if the SIM's number was unreadable), or null if it
     * never issued the token. A token is good for one login, as with the real operator back end.
     */
    static String numberForToken(String token, String opToken, String operator) {
        // Ignores opToken and operator, which Mob's check uses.
        return com.mob.secverify.SecVerify.issuedTokens.remove(token);
    }
}
