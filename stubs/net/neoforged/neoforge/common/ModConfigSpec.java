// NeoForge stand-in
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.Predicate;

public class ModConfigSpec {
	public static class Builder {
		/**
		 * Dropped here; NeoForge writes comments into the file.
		 */
		public Builder comment(String... comment) {
			return this;
		}

		/**
		 * Empty here; NeoForge nests later keys under this path until pop.
		 */
		public void push(String path) {
		}

		public void pop() {
		}

		public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
			return new ConfigValue<>(defaultValue, validator);
		}

		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return define(path, defaultValue, list -> ((List<?>) list).stream().allMatch(elementValidator));
		}

		public ConfigValue<Double> defineInRange(String path, double defaultValue, double min, double max) {
			return define(path, defaultValue, value -> (Double) value >= min && (Double) value <= max);
		}

		public ModConfigSpec build() {
			return new ModConfigSpec();
		}
	}

	public static class ConfigValue<T> {
		private Predicate<Object> validator;
		private T value;

		ConfigValue(T value, Predicate<Object> validator) {
			this.value = value;
			this.validator = validator;
		}

		public T get() {
			return value;
		}

		public void set(T value) {
			if (validator.test(value))
				this.value = value;
		}
	}
}
