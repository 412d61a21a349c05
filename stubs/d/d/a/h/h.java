// Bridge: obfuscated name d.d.a.h.h (the spelling one generated operation uses) for d.d.a.h.h_2,
// over the served library Apollo Android 1.0.2 (OperationName).
package d.d.a.h;

public interface h extends h_2 {
}
