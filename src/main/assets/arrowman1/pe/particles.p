# Sparks for a centre hit, read by the particle effect stand-in (com.badlogic.gdx.graphics.g2d.f).
# "key: values"; times in milliseconds. The emitter runs until the game stops it, then its
# sparks die out within their life (at most 1.2 s).
emitter: sparks
delay: 0
duration: 1000
count: 0 60          # min max particles
emission: 40 80      # min max per second
emissionScale: 1 0.5 # emission scale at the start and end of the duration
life: 500 1200       # min max
continuous: true
additive: true
