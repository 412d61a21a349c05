// Bridge: obfuscated name d.d.a.h.l (the spelling one generated operation uses) for d.d.a.h.l_2,
// over the served library Apollo Android 1.0.2 (ResponseFieldMapper).
package d.d.a.h;

public interface l<T> extends l_2<T> {
}
