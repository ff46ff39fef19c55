// Stand-in for Minecraft 1.20.1's StateDefinition: every state of a block, one per combination of property values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final List<S> states;

	private StateDefinition(List<S> states) {
		this.states = states;
	}

	public S m_61090_() {
		return states.get(0);
	}

	public List<S> m_61056_() {
		return states;
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> m_61104_(Property<?>... add) {
			// There are no checks here, while Minecraft rejects a property whose name is not valid
			// or is already added.
			properties.addAll(List.of(add));
			return this;
		}

		@SuppressWarnings("unchecked")
		public StateDefinition<O, S> build() {
			List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
			combos.add(new LinkedHashMap<>());
			for (Property<?> property : properties) {
				List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
				for (Map<Property<?>, Comparable<?>> combo : combos)
					for (Comparable<?> value : property.m_6908_()) {
						Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(combo);
						map.put(property, value);
						next.add(map);
					}
				combos = next;
			}
			List<BlockState> states = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos)
				states.add(new BlockState((Block) owner, combo, states));
			return new StateDefinition<>((List<S>) states);
		}
	}
}
