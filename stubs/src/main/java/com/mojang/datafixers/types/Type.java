// Stand-in for DataFixerUpper's Type, which the game's block entity builder takes (unused here).
package com.mojang.datafixers.types;

public interface Type<A> {
}
