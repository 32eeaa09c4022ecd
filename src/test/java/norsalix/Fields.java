package norsalix;

import java.lang.reflect.Field;

/*
 * Reads the private Swing components and game state that the tests check
 */
final class Fields {

    private Fields() {
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
