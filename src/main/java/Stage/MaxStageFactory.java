/*
 * Static lookup tables keyed by stage id: a limit of 100, 30 or 10, a kind code, a key cost and a
 * secret flag, plus rounding of a stage number up to the next multiple of ten. Each table is a
 * switch over fixed ids that falls back to a default. Unknown or negative ids therefore give limit
 * 100, kind 3, cost 0 and not secret. Nothing is stored between calls.
 */
package Stage;

public class MaxStageFactory {

    /**
     * Ids 8–11 and 30–37 give 10, ids 12–29 and 38–41 give 30, and all others give 100.
     */
    public static int GetMAXSTAGE(int stage) {
        int maxstage = 100;
        switch (stage) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
                maxstage = 10;
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 38:
            case 39:
            case 40:
            case 41:
                maxstage = 30;
                break;
        }
        return maxstage;
    }

    /**
     * Only ids 0–11 and 34–37 get kinds 0, 1 or 2. Ids 12–33 and 38 upward keep the default 3, so
     * the secret ids 30–33 are kind 3.
     */
    public static int StageKind(int stgid) {
        int kind = 3;
        switch (stgid) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                kind = 0;
                break;

            case 8:
            case 9:
            case 10:
            case 34:
            case 35:
            case 36:
            case 37:
                kind = 1;
                break;
            case 11:
                kind = 2;
                break;

        }
        return kind;
    }

    /**
     * Ids below 12, ids 34–37 and ids above 41 cost 0. The secret ids 30–33 cost 1, like 12 and
     * 13.
     */
    public static int GetStageKeyCost(int stgid) {
        int cost = 0;
        switch (stgid) {
            case 12:
            case 13:
                cost = 1;
                break;
            case 14:
            case 15:
            case 16:
            case 17:
                cost = 2;
                break;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                cost = 5;
                break;
            case 26:
            case 27:
            case 28:
            case 29:
                cost = 7;

                break;
            case 30:
            case 31:
            case 32:
            case 33:
                cost = 1;
                break;
            case 38:
                cost = 10;
                break;
            case 39:
                cost = 20;
                break;
            case 40:
                cost = 50;
                break;
            case 41:
                cost = 100;
                break;

        }
        return cost;
    }

    // rounds up to the next multiple of ten, where the boss stages lie
    public static int GetNextBoss(int nowstage) {
        // Java division truncates toward zero. So 23 becomes 30, 30 and 0 are returned unchanged,
        // -5 becomes 10 and -15 becomes 0.
        if (nowstage % 10 != 0) {
            nowstage = (nowstage / 10 + 1) * 10;
        }
        return nowstage;
    }

    /**
     * True only for 30–33, the ids that also have limit 10 in GetMAXSTAGE and cost 1 in
     * GetStageKeyCost.
     */
    public static boolean IsSecretStage(int stgid) {
        boolean secret = false;
        switch (stgid) {
            case 30:
            case 31:
            case 32:
            case 33:
                secret = true;
                break;
        }
        return secret;
    }
}
