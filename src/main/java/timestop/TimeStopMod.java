/*
 * Sets the mod up when the loader constructs it: the constructor attaches the sound, item,
 * creative tab and menu registers to the mod event bus so their entries are created when
 * registration runs. It then adds a listener that declares the three page-button payloads, each
 * with its type, codec and server-side handler.
 */
package timestop;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import timestop.init.TimeStopModItems;
import timestop.init.TimeStopModMenus;
import timestop.init.TimeStopModSounds;
import timestop.init.TimeStopModTabs;
import timestop.network.Attribute4ButtonMessage;
import timestop.network.Attribute5ButtonMessage;
import timestop.network.AttributeButtonMessage;

@Mod("time_stop")
public class TimeStopMod {
	/**
	 * Each register must be attached here, while the mod is being constructed; a register left out
	 * would leave all of its entries unregistered.
	 */
	public TimeStopMod(IEventBus modEventBus) {
		TimeStopModSounds.REGISTRY.register(modEventBus);
		TimeStopModItems.REGISTRY.register(modEventBus);
		TimeStopModTabs.REGISTRY.register(modEventBus);
		TimeStopModMenus.REGISTRY.register(modEventBus);
		// The page buttons' packets go from the client to the server, which opens the neighbouring page.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("time_stop")
				.playToServer(AttributeButtonMessage.TYPE, AttributeButtonMessage.STREAM_CODEC, AttributeButtonMessage::handleData)
				.playToServer(Attribute4ButtonMessage.TYPE, Attribute4ButtonMessage.STREAM_CODEC, Attribute4ButtonMessage::handleData)
				.playToServer(Attribute5ButtonMessage.TYPE, Attribute5ButtonMessage.STREAM_CODEC, Attribute5ButtonMessage::handleData));
	}
}
