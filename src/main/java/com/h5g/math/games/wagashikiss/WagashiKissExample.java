package com.h5g.math.games.wagashikiss;

import com.google.gson.Gson;
import com.h5g.math.EngineRequest;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

/* Stands in for the game server: configuration from args[0], one request from stdin. */
public class WagashiKissExample {

	public static void main(String args[]) throws IOException {
		Gson gson = new Gson();
		WagashiKiss game = gson.fromJson(Files.readString(Path.of(args[0])), WagashiKiss.class);
		EngineRequest request = gson.fromJson(new InputStreamReader(System.in), EngineRequest.class);
		System.out.println(gson.toJson(game.doSpin(request)));
	}

}
