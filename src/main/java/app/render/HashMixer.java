package app.render;

public abstract class HashMixer {

    /**
     * Spreads the object's hash code over all bits, so that masking it with a small table's size
     * still tells neighbouring hash codes apart.
     */
    public static int smear(Object object) {
        // Uses MurmurHash3's key-mixing constants; a null object throws NullPointerException.
        return 0x1b873593 * Integer.rotateLeft(object.hashCode() * 0xcc9e2d51, 15);
    }
}
