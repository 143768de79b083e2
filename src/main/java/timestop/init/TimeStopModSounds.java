/*
 * Registers two sound events in the "time_stop" namespace, each under a ResourceLocation whose
 * path repeats its registry name.
 */
package timestop.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TimeStopModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT,
			"time_stop");
	/**
	 * createVariableRangeEvent lets the audible range grow with the volume played, and the path
	 * needs a matching entry in sounds.json for the event to produce audio.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TIMEFASTENING = REGISTRY.register("timefastening",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("time_stop", "timefastening")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TIMESLOWENING = REGISTRY.register("timeslowening",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("time_stop", "timeslowening")));
}
