// Stand-in for Mojang's serialization library (not served by any registry): nothing decodes blocks here.
package com.mojang.serialization;

public class MapCodec<A> {
}
