/*
 * On the client only, binds each menu type from TimeStopModMenus to the screen class that draws
 * it. The mod event bus calls this handler once during client setup, so dedicated servers never
 * load these screen classes.
 */
package timestop.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import timestop.client.gui.Attribute2Screen;
import timestop.client.gui.Attribute3Screen;
import timestop.client.gui.Attribute4Screen;
import timestop.client.gui.Attribute5Screen;
import timestop.client.gui.Attribute6Screen;
import timestop.client.gui.Attribute7Screen;
import timestop.client.gui.AttributeScreen;
import timestop.client.gui.TimecontrolScreen;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class TimeStopModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// get() works here because this event fires after menu types are registered, and every
		// menu type in TimeStopModMenus has exactly one entry below, which a new menu type would
		// also need.
		event.register(TimeStopModMenus.TIMECONTROL.get(), TimecontrolScreen::new);
		event.register(TimeStopModMenus.ATTRIBUTE_P1.get(), AttributeScreen::new);
		event.register(TimeStopModMenus.ATTRIBUTE_2.get(), Attribute2Screen::new);
		event.register(TimeStopModMenus.ATTRIBUTE_3.get(), Attribute3Screen::new);
		event.register(TimeStopModMenus.ATTRIBUTE_4.get(), Attribute4Screen::new);
		event.register(TimeStopModMenus.ATTRIBUTE_5.get(), Attribute5Screen::new);
		event.register(TimeStopModMenus.ATTRIBUTE_6.get(), Attribute6Screen::new);
		event.register(TimeStopModMenus.ATTRIBUTE_7.get(), Attribute7Screen::new);
	}
}
