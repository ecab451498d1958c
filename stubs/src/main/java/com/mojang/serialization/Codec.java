// Stand-in for Mojang's DataFixerUpper Codec: only the type; the stand-in views keep values as they are.
package com.mojang.serialization;

public interface Codec<A> {
}
