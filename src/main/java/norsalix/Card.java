/*
 * Holds one card as a fixed id plus a kind. The nested enum gives each digit kind its face value
 * and each action kind the value -1.
 */
package norsalix;

public class Card {

    private int d_id; // unique id for the card
    private cardKind d_cardKind;

    public Card(int id, cardKind cardKind) {
        d_id = id;
        d_cardKind = cardKind;
    }

    public int getID() {
        return d_id;
    }

    public cardKind getCardKind() {
        return d_cardKind;
    }

    public int getValue() {
        return d_cardKind.value();
    }

    public enum cardKind {
        ZERO(0),
        ONE(1),
        TWO(2),
        THREE(3),
        FOUR(4),
        FIVE(5),
        SIX(6),
        SEVEN(7),
        EIGHT(8),
        NINE(9),
        /**
         * The -1 marks the three action kinds; code that averages or compares values skips kinds
         * whose value is negative.
         */
        SWAP(-1),
        PEEK(-1),
        GETTWO(-1);
        private final int value;

        private cardKind(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
