// Stand-in for the host's scenario loader: reads a JSON scenario file with Gson and resolves names to objects.
package host;

import com.alx.data.scenario.Scenario;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.awt.Color;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The file is one JSON object whose keys are data class names (Product, Location, CustomerData, ...) and whose
 * values are arrays of such objects, in an order where a name is defined before it is used. Wherever a field
 * holds a data object, the file may give the name of one defined earlier.
 */
public class ScenarioReader {
	private static final String[] PACKAGES = {"com.alx.data.basic.product", "com.alx.data.basic.location",
			"com.alx.data.basic.units", "com.alx.data.basic.facility", "com.alx.data.basic.transportation",
			"com.alx.data.basic.production", "com.alx.data.no.period", "com.alx.data.simulation.event",
			"com.alx.data.simulation.batch", "com.alx.data.simulation.demand", "com.alx.data.simulation.processing", "com.alx.data.simulation.sourcing", "com.alx.data.simulation.time_windows", "com.alx.data.simulation.gate", "com.alx.data.simulation.inventory", "com.alx.data.simulation.path",
			"com.alx.data.simulation.production", "com.alx.data.simulation.scenario", "com.alx.data.statistics"};

	private final List<Object> named = new ArrayList<>();

	public static Scenario read(Path file) throws IOException {
		try (Reader reader = Files.newBufferedReader(file)) {
			return new ScenarioReader().read(JsonParser.parseReader(reader).getAsJsonObject().entrySet());
		}
	}

	private Scenario read(Iterable<Map.Entry<String, JsonElement>> entries) {
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").registerTypeAdapter(Color.class, new ColorAdapter())
				.registerTypeAdapterFactory(new NameResolver()).create();
		Scenario scenario = new Scenario();
		for (Map.Entry<String, JsonElement> entry : entries) {
			Class<?> type = dataClass(entry.getKey());
			for (JsonElement element : entry.getValue().getAsJsonArray()) {
				scenario.add(gson.fromJson(element, type));
			}
		}
		return scenario;
	}

	private static Class<?> dataClass(String simpleName) {
		for (String p : PACKAGES) {
			try {
				return Class.forName(p + "." + simpleName);
			} catch (ClassNotFoundException e) {
				// try the next package
			}
		}
		throw new IllegalArgumentException("unknown scenario section: " + simpleName);
	}

	private static String nameOf(Object object) {
		try {
			return (String) object.getClass().getMethod("getName").invoke(object);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** Data objects given as a string are looked up by name; those given in full are remembered by name. */
	private class NameResolver implements TypeAdapterFactory {
		@Override
		public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
			Class<? super T> type = typeToken.getRawType();
			if (!type.getName().startsWith("com.alx.data") || type.isEnum()) {
				return null;
			}
			TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
			return new TypeAdapter<T>() {
				@Override
				public void write(JsonWriter out, T value) throws IOException {
					delegate.write(out, value);
				}

				@Override
				@SuppressWarnings("unchecked")
				public T read(JsonReader in) throws IOException {
					if (in.peek() == JsonToken.STRING) {
						String name = in.nextString();
						for (Object o : named) {
							if (type.isInstance(o) && name.equals(nameOf(o))) {
								return (T) o;
							}
						}
						throw new IllegalArgumentException("no " + type.getSimpleName() + " named " + name);
					}
					T value = delegate.read(in);
					if (value != null && nameOf(value) != null) {
						named.add(value);
					}
					return value;
				}
			};
		}
	}

	private static class ColorAdapter extends TypeAdapter<Color> {
		@Override
		public void write(JsonWriter out, Color value) throws IOException {
			out.value(String.format("#%06x", value.getRGB() & 0xffffff));
		}

		@Override
		public Color read(JsonReader in) throws IOException {
			return Color.decode(in.nextString());
		}
	}
}
