package com.bririno;

import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.foursquare.FoursquareServiceSync;
import com.bririno.core.io.places.GooglePlacesService;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.data.BririnoModule;
import com.bririno.data.repository.chat.datasources.ChatService;

import dagger.Module;

/**
 * Lets tests take the app graph's own objects with ObjectGraph.get: Dagger 1 hands out only the
 * types that a module lists as entry points.
 */
@Module(
        injects = {
                BririnoServiceSync.class,
                BririnoTokenWrapper.class,
                ChatService.class,
                TransactionRepository.class,
                GooglePlacesService.class,
                FoursquareServiceSync.class
        },
        addsTo = BririnoModule.class,
        library = true,
        complete = false
)
public class AppGraphEntries {
}
