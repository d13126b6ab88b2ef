/*
 * Exposes one ConstantsHolder instance and one ConstantValues instance as static fields.
 */
package app.holder2;

public final class ConstantsHolder implements ConstantsProvider {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    public static final ConstantValues VALUES = new ConstantValues();
}
