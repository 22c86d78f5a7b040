// Stand-in host, not the real DataFixerUpper: MapCodec. Nothing here serializes blocks, so a
// block's codec is only the type that HorizontalFacingBlock asks its subclasses for.
package com.mojang.serialization;

public abstract class MapCodec<A> {}
